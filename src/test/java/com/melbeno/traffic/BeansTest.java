/*
 * Checks that the data beans line up with the upper-case JSON keys when Gson fills them. It also
 * checks that a plan with nested assets and images survives being written into a Parcel inside an
 * Intent and read back. Beans are compared through their Gson JSON form rather than through
 * equals.
 */
package com.melbeno.traffic;

import android.content.Intent;
import android.os.Parcel;

import com.google.gson.Gson;
import com.melbeno.traffic.demo.InspectPlanBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

/** The beans filled by Gson from upper-case keys and carried through an Intent. */
@RunWith(RobolectricTestRunner.class)
public class BeansTest {

    /**
     * One Gson instance is used both to parse the samples and to turn beans back into JSON for
     * comparison.
     */
    private final Gson gson = new Gson();

    @Test
    public void gsonFillsTheBeansFromUpperCaseKeys() {
        VersionBean version = gson.fromJson("{\"VERSION_NAME\":\"2.6.0\",\"VERSION_NUMBER\":\"V2.6.0\",\"IS_SPECIAL\":1,"
                + "\"APP_URL\":\"app.apk\",\"DESCRIPTION\":\"说明\"}", VersionBean.class);
        assertEquals("V2.6.0", version.getVERSION_NUMBER());
        assertEquals(1, version.getIS_SPECIAL());
        assertEquals("app.apk", version.getAPP_URL());

        DataList dataList = gson.fromJson("{\"PLAN_TYPE\":[{\"CLASS_VALUE\":\"日常\",\"DATA_ID\":3}],\"ASSETS_TYPE\":[]}", DataList.class);
        assertEquals("日常", dataList.getPLAN_TYPE().get(0).getCLASS_VALUE());
        assertEquals(3, dataList.getPLAN_TYPE().get(0).getDATA_ID());
        // An empty JSON array comes back as an empty list, which is why size() can be called here.
        assertEquals(0, dataList.getASSETS_TYPE().size());
    }

    @Test
    public void planWithAssetsAndImagesTravelsThroughAnIntent() {
        String json = "{\"PATROL_NAME\":\"日常巡查\",\"UP_DOWN\":1,\"ASSET_LIST\":[{\"ASSET_NUMBER\":\"ZC1\",\"RFID_NUMBER\":\"RF1\","
                + "\"LNG\":116.3,\"LAT\":39.9,\"ASSET_IMAGE_LIST\":[{},{}]}]}";
        InspectPlanBean plan = gson.fromJson(json, InspectPlanBean.class);
        assertEquals("ZC1", plan.getASSET_LIST().get(0).getASSET_NUMBER());
        // A delta of 0 requires the parsed double to match exactly.
        assertEquals(39.9, plan.getASSET_LIST().get(0).getLAT(), 0);

        // The plan and the single asset are put in as Serializable extras, which is how they are
        // read back further down.
        Intent intent = new Intent().putExtra("plan", plan).putExtra("asset", plan.getASSET_LIST().get(0));
        Parcel parcel = Parcel.obtain();
        // Writing the Intent to a Parcel and re-creating it forces the extras to be serialised.
        // Without this step the Bundle would hand back the very same objects and assertNotSame
        // would fail.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        InspectPlanBean back = (InspectPlanBean) received.getSerializableExtra("plan");
        assertNotSame(plan, back);
        // The round-tripped plan must give JSON identical to the original's.
        assertEquals(gson.toJson(plan), gson.toJson(back));
        assertEquals(gson.toJson(plan.getASSET_LIST().get(0)), gson.toJson(received.getSerializableExtra("asset")));
        // The two empty image objects come back as two list elements.
        assertEquals(2, back.getASSET_LIST().get(0).getASSET_IMAGE_LIST().size());
    }
}
