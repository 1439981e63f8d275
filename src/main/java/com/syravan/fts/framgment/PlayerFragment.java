/*
 * Plays one episode URL with an ExoPlayer attached to the layout's PlayerView. onCreate takes the
 * url from the arguments unless play has already set it. onViewCreated builds the player, attaches
 * the controller listener and calls startPlay. Later play calls replace the media item, or stop
 * and clear it when the url is empty. onPause records whether playback was wanted and pauses, and
 * onResume resumes only in that case. onDestroyView detaches and releases the player, so a new one
 * is built if the view is created again.
 */
package com.syravan.fts.framgment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.syravan.fts.databinding.FragmentPlayerBinding;

/**
 * 自定义短剧播放器：media3 ExoPlayer 在 PlayerView 中播放一集的地址。
 * The player lives from onViewCreated to onDestroyView. play and the controller listener may be
 * given before the view exists; they are applied when it is created.
 */
public class PlayerFragment extends Fragment {
    private static final String ARG_URL = "url";
    private static final String ARG_VIDEO_ID = "videoId";

    private FragmentPlayerBinding binding;
    private ExoPlayer player;
    private String url;
    /**
     * Whether playback was on when the page paused, so that onResume goes on only then.
     */
    private boolean resumePlay = false;
    private PlayerView.ControllerVisibilityListener controllerVisibilityListener;

    public PlayerFragment() {
        // Required empty public constructor
    }

    /**
     * @param url     剧集播放地址
     * @param videoId 剧id，随参数保存
     */
    public static PlayerFragment newInstance(String url, Long videoId) {
        PlayerFragment fragment = new PlayerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        // putLong takes a primitive, so a null id is stored as 0 instead of failing on unboxing.
        args.putLong(ARG_VIDEO_ID, videoId == null ? 0L : videoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A url given through play before the fragment was created is newer than the argument.
        if (url == null && getArguments() != null) {
            url = getArguments().getString(ARG_URL);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentPlayerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view gets a fresh player, which is released in onDestroyView.
        player = new ExoPlayer.Builder(requireContext()).build();
        binding.pvPlayerview.setPlayer(player);
        // Applies a listener that was given before the view existed; it may be null.
        binding.pvPlayerview.setControllerVisibilityListener(controllerVisibilityListener);
        startPlay();
    }

    /**
     * 播放新的地址；为空时停止播放
     */
    public void play(String url) {
        this.url = url;
        startPlay();
    }

    public void setControllerVisibilityListener(PlayerView.ControllerVisibilityListener listener) {
        this.controllerVisibilityListener = listener;
        if (binding != null) {
            binding.pvPlayerview.setControllerVisibilityListener(listener);
        }
    }

    private void startPlay() {
        // Before onViewCreated or after onDestroyView there is no player. The url is kept and
        // played when the next player is built.
        if (player == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // Stopping and then clearing leaves the player idle with nothing queued.
            player.stop();
            player.clearMediaItems();
            return;
        }
        // setMediaItem replaces whatever was queued, prepare loads it, and play starts playback
        // once it is ready.
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.play();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null && resumePlay) {
            player.play();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // getPlayWhenReady is true while playback is wanted, even during buffering. An episode
            // the user had paused therefore stays paused after returning.
            resumePlay = player.getPlayWhenReady();
            player.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is detached before release so PlayerView does not keep a released player. The
        // nulls make startPlay and setControllerVisibilityListener skip the player and view until
        // a new view is created.
        binding.pvPlayerview.setPlayer(null);
        player.release();
        player = null;
        binding = null;
    }
}
