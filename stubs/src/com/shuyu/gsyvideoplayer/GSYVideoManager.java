/*
 * Stand-in for GSYVideoPlayer's manager (not served here): keeps the option models and the
 * players set up through it, and releases them all.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private List<VideoOptionModel> optionModelList = new ArrayList<>();
    private final List<StandardGSYVideoPlayer> players = new ArrayList<>();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /**
     * Only stored here; the library applies these options when its player prepares.
     */
    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    public void add(StandardGSYVideoPlayer player) {
        if (!players.contains(player)) {
            players.add(player);
        }
    }

    /**
     * Releases only the players given to add, unlike the library, which releases its current
     * player.
     */
    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : INSTANCE.players) {
            player.release();
        }
        INSTANCE.players.clear();
    }
}
