// Stand-in for the drama player SDK's player widgets (what IDJXWidgetFactory creates): an androidx
// Fragment with a plain view showing the drama and episode. "Playing" an episode reports its start,
// and it ends after EPISODE_MILLIS of shown, unpaused time. The detail widget plays the given drama
// from the given episode, stops at episodes past the free count that are not unlocked and runs the
// unlock flow; a tap pauses or continues. The feed ("draw") widget plays the free episodes of the drama
// the app puts on top, and a tap opens it through the app's enter delegate. All callbacks are posted
// to the main thread. The stand-in has no catalogue: where the SDK would fetch a drama by its id, it
// builds a plain one from the id (title "短剧 <id>", EPISODE_TOTAL episodes, the free count given).
package com.bytedance.sdk.djx;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DJXWidgetFragment extends Fragment implements IDJXWidget {
    static final int EPISODE_TOTAL = 20;
    static final long EPISODE_MILLIS = 60 * 1000L;
    /** Episodes unlocked past the free count, per drama id, for the life of the process. */
    private static final Map<Long, Set<Integer>> UNLOCKED = new HashMap<>();

    /** Set by the factory: one of the two. */
    DJXWidgetDramaDetailParams detailParams;
    DJXWidgetDrawParams drawParams;

    private final Runnable episodeEnd = this::endEpisode;
    private DJXDrama drama;
    private int freeSet;
    private TextView label;
    private boolean started, playing, userPaused, running, destroyed;
    private long playedMillis, runStart;
    /** Counts episode switches; an unlock flow belongs to the switch that started it. */
    private int flowId;

    static boolean isLocked(long dramaId, int index, int freeSet) {
        Set<Integer> unlocked = UNLOCKED.get(dramaId);
        return index > freeSet && (unlocked == null || !unlocked.contains(index));
    }

    static List<DJXEpisodeStatus> episodeStatuses(long dramaId, int freeSet) {
        List<DJXEpisodeStatus> list = new ArrayList<>();
        for (int i = 1; i <= EPISODE_TOTAL; i++) {
            list.add(new DJXEpisodeStatus(i, isLocked(dramaId, i, freeSet)));
        }
        return list;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        root.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setOnClickListener(v -> onTap());
        if (drama == null) {
            if (detailParams != null) {
                DJXDramaDetailConfig config = detailParams.getDetailConfig();
                freeSet = config != null ? config.getFreeSet() : EPISODE_TOTAL;
                drama = plainDrama(detailParams.getId(), detailParams.getIndex());
            } else if (drawParams != null) {
                // The feed holds only the drama the app puts on top.
                freeSet = drawParams.mDramaFree;
                drama = plainDrama(drawParams.mTopDramaId, 1);
            }
        }
        showLabel();
        return root;
    }

    private static DJXDrama plainDrama(long id, int index) {
        DJXDrama drama = new DJXDrama();
        drama.id = id;
        drama.index = Math.max(1, Math.min(index, EPISODE_TOTAL));
        drama.title = "短剧 " + id;
        return drama;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (drama != null && !started) {
            started = true;
            play(drama.index, detailParams != null ? detailParams.getCurrentDuration() : 0);
        }
        updateRunning();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateRunning();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateRunning();
    }

    /** The episode clock runs while the episode plays, the widget is shown and the user has not paused. */
    private void updateRunning() {
        boolean run = playing && !userPaused && !destroyed && isResumed() && !isHidden();
        if (run == running) {
            return;
        }
        running = run;
        if (run) {
            runStart = SystemClock.uptimeMillis();
            DJXSdk.MAIN.postDelayed(episodeEnd, Math.max(0, EPISODE_MILLIS - playedMillis));
        } else {
            playedMillis += SystemClock.uptimeMillis() - runStart;
            DJXSdk.MAIN.removeCallbacks(episodeEnd);
        }
    }

    private void post(Runnable runnable) {
        DJXSdk.MAIN.post(() -> {
            if (!destroyed) {
                runnable.run();
            }
        });
    }

    private void showLabel() {
        if (label != null && drama != null) {
            boolean locked = detailParams != null && isLocked(drama.id, drama.index, freeSet);
            label.setText(drama.title + "\n第" + drama.index + "集" + (locked ? "\n未解锁" : ""));
        }
    }

    private Map<String, Object> episodeMap(boolean withTitle) {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("index", drama.index);
        if (withTitle) {
            map.put("title", drama.title);
        }
        return map;
    }

    private IDJXDramaListener dramaListener() {
        DJXDramaDetailConfig config = detailParams.getDetailConfig();
        return config != null ? config.getListener() : null;
    }

    /** Switches to episode index, offsetMillis into it: reports its start, or starts the unlock flow. */
    private void play(int index, long offsetMillis) {
        flowId++;
        playing = false;
        updateRunning();
        drama.index = index;
        playedMillis = offsetMillis;
        userPaused = false;
        showLabel();
        final Map<String, Object> map = episodeMap(false);
        if (detailParams == null) {
            playing = true;
            post(() -> {
                if (drawParams.mListener != null) {
                    drawParams.mListener.onDJXVideoPlay(map);
                }
            });
        } else if (isLocked(drama.id, index, freeSet)) {
            startUnlock(index);
        } else {
            playing = true;
            post(() -> {
                IDJXDramaListener listener = dramaListener();
                if (listener != null) {
                    Map<String, Object> page = new HashMap<>();
                    page.put("index", index);
                    listener.onDJXPageChange(index - 1, page);
                    listener.onDJXVideoPlay(map);
                }
            });
        }
        updateRunning();
    }

    private void endEpisode() {
        running = false;
        playing = false;
        playedMillis = EPISODE_MILLIS;
        int next = drama.index + 1;
        if (detailParams != null) {
            final Map<String, Object> map = episodeMap(false);
            post(() -> {
                IDJXDramaListener listener = dramaListener();
                if (listener != null) {
                    listener.onDJXVideoCompletion(map);
                    listener.onDJXVideoOver(map);
                }
            });
            if (next <= EPISODE_TOTAL) {
                play(next, 0);
            }
        } else if (next <= freeSet && next <= EPISODE_TOTAL) {
            play(next, 0);
        }
    }

    private void onTap() {
        if (drama == null) {
            return;
        }
        if (detailParams == null) {
            if (drawParams.getEnterDelegate() != null) {
                // enterType carries how far into the episode the feed is, in seconds (0 once it ended).
                long played = playing ? playedMillis + (running ? SystemClock.uptimeMillis() - runStart : 0) : 0;
                drawParams.getEnterDelegate().onEnter(requireContext(), plainDrama(drama.id, drama.index), (int) (played / 1000));
            }
            return;
        }
        if (!playing) {
            return;
        }
        userPaused = !userPaused;
        updateRunning();
        final boolean paused = userPaused;
        final Map<String, Object> map = episodeMap(false);
        post(() -> {
            IDJXDramaListener listener = dramaListener();
            if (listener != null) {
                if (paused) {
                    listener.onDJXVideoPause(map);
                } else {
                    listener.onDJXVideoContinue(map);
                }
            }
        });
    }

    private void startUnlock(final int index) {
        final int flow = flowId;
        final DJXDramaDetailConfig config = detailParams.getDetailConfig();
        final IDJXDramaUnlockListener unlockListener = config.getUnlockListener();
        final Map<String, Object> map = episodeMap(true);
        final IDJXDramaUnlockListener.UnlockCallback callback = info -> {
            if (flow != flowId || destroyed) {
                return;
            }
            final int lockSet = info != null ? Math.max(1, info.getLockSet()) : 1;
            if (config.getAdMode() == DJXDramaUnlockAdMode.MODE_SPECIFIC) {
                post(() -> unlockListener.showCustomAd(drama, new IDJXDramaUnlockListener.CustomAdCallback() {
                    @Override
                    public void onShow(String cpm) {
                    }

                    @Override
                    public void onRewardVerify(DJXRewardAdResult result) {
                        final boolean rewarded = result != null && result.isSuccess;
                        post(() -> endUnlock(flow, index, lockSet, rewarded, map));
                    }
                }));
            } else {
                // MODE_COMMON: the SDK's own ad, which the stand-in counts as watched to the end.
                post(() -> endUnlock(flow, index, lockSet, true, map));
            }
        };
        post(() -> {
            if (flow == flowId && unlockListener != null) {
                unlockListener.unlockFlowStart(drama, callback, map);
            }
        });
    }

    /** Rewarded: unlocks lockSet episodes from index on, ends the flow and plays index. */
    private void endUnlock(int flow, int index, int lockSet, boolean rewarded, Map<String, Object> map) {
        if (flow != flowId) {
            return;
        }
        IDJXDramaUnlockListener unlockListener = detailParams.getDetailConfig().getUnlockListener();
        if (!rewarded) {
            unlockListener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.DEV_RETURN_VERIFY_FAILED, map);
            return;
        }
        Set<Integer> unlocked = UNLOCKED.get(drama.id);
        if (unlocked == null) {
            unlocked = new HashSet<>();
            UNLOCKED.put(drama.id, unlocked);
        }
        for (int i = index; i < index + lockSet && i <= EPISODE_TOTAL; i++) {
            unlocked.add(i);
        }
        unlockListener.unlockFlowEnd(drama, null, map);
        play(index, 0);
    }

    /** Lists the episodes with their lock state; picking one switches to it. */
    @Override
    public void openDramaGallery() {
        if (drama == null || getContext() == null) {
            return;
        }
        final int lockFree = detailParams != null ? freeSet : EPISODE_TOTAL;
        final List<DJXEpisodeStatus> statuses = episodeStatuses(drama.id, lockFree);
        String[] items = new String[statuses.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = "第" + statuses.get(i).getIndex() + "集" + (statuses.get(i).isLocked() ? "（未解锁）" : "");
        }
        new AlertDialog.Builder(getContext())
                .setTitle(drama.title)
                .setItems(items, (dialog, which) -> {
                    int index = which + 1;
                    if (detailParams != null && dramaListener() != null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("index", index);
                        dramaListener().onDramaGalleryClick(map);
                    }
                    play(index, 0);
                })
                .show();
        post(() -> {
            if (detailParams != null && dramaListener() != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("episode_status_list", statuses);
                dramaListener().onDramaGalleryShow(map);
            }
        });
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (drama != null && index >= 1 && index <= EPISODE_TOTAL) {
            play(index, 0);
        }
    }

    @Override
    public void destroy() {
        destroyed = true;
        playing = false;
        DJXSdk.MAIN.removeCallbacks(episodeEnd);
    }
}
