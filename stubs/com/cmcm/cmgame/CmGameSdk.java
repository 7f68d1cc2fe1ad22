// Stand-in for the cmgame SDK (com.cmcm.cmgame.CmGameSdk), not served by any registry.
package com.cmcm.cmgame;

import android.app.Activity;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.Collections;
import java.util.List;

/**
 * No game is part of this build: the game list is empty, starting a game does nothing and no
 * floating game view is shown.
 */
public final class CmGameSdk {

    private static IGamePlayTimeCallback playTimeCallback;

    private CmGameSdk() {
    }

    public static List<GameInfo> getGameInfoList() {
        return Collections.emptyList();
    }

    public static void startH5Game(String gameId) {
    }

    public static void setGamePlayTimeCallback(IGamePlayTimeCallback callback) {
        playTimeCallback = callback;
    }

    public static void removeGamePlayTimeCallback() {
        playTimeCallback = null;
    }

    public static void initMoveView(Activity activity) {
    }

    public static void removeMoveView() {
    }
}
