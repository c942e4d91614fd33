/*
 * Binds each AssetBean in the adapter's list to one row of the inspection device layout. It fills
 * in the asset number, pile number, type, name and tag number, then picks the status icon and
 * coloured label from getMyStatus.
 */
package com.melbeno.traffic.demo;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbeno.traffic.AssetBean;
import com.melbeno.traffic.R;

public class InpectDeviceListAdapter extends ListBaseAdapter<AssetBean> {

    /**
     * These hold the views of the row bound most recently; each onBindItemHolder call reassigns
     * them from the holder, so they are not tied to any one position.
     */
    ImageView itemStatus;
    TextView itemId, itemName, itemType, itemDesc, itemTvStatus,itemRfid;

    public InpectDeviceListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // Row layout handed to the base adapter for inflating each item.
        return R.layout.item_inspect_device_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        itemStatus = holder.getView(R.id.item_status);
        itemId = holder.getView(R.id.item_id);
        itemName = holder.getView(R.id.item_name);
        itemType = holder.getView(R.id.item_type);
        itemDesc = holder.getView(R.id.item_desc);
        itemTvStatus = holder.getView(R.id.item_tv_status);
        itemRfid = holder.getView(R.id.item_rfid);
        // position indexes mDataList directly, so it must lie within the list size the base
        // adapter reports.
        AssetBean item=mDataList.get(position);
        // Plain string concatenation, so a null asset number or tag number shows as the text null
        // after the label.
        itemId.setText("资产编号："+item.getASSET_NUMBER());
        itemName.setText(item.getPILE_NUMBER());
        itemType.setText(item.getASSET_TYPE_NAME());
        itemDesc.setText(item.getASSET_NAME());
        itemRfid.setText("标签号："+item.getRFID_NUMBER());
        // Status 1 is waiting (grey), 2 is normal (green), 3 is error (red). Any other value
        // clears the icon and text, so a recycled row does not keep the previous row's status.
        switch(item.getMyStatus()){
            case 1:
                itemStatus.setImageResource(R.mipmap.icon_conn_wait);
                itemTvStatus.setText("等待");
                itemTvStatus.setTextColor(Color.parseColor("#929292"));
                break;
            case 2:
                itemStatus.setImageResource(R.mipmap.icon_conn_ok);
                itemTvStatus.setText("正常");
                itemTvStatus.setTextColor(Color.parseColor("#29BF8E"));
                break;
            case 3:
                itemStatus.setImageResource(R.mipmap.icon_conn_error);
                itemTvStatus.setText("异常");
                itemTvStatus.setTextColor(Color.parseColor("#FF6343"));
                break;
            default:
                itemStatus.setImageDrawable(null);
                itemTvStatus.setText("");
                break;
        }
    }
}
