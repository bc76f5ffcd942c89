package com.obmenex.studentarea;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of videos: tapping a row plays its Product's file, from the school's uploads, in the
 * screen's VideoView (id videoView).
 */
public class VideoPlayerRecyclerView extends RecyclerView {

    public VideoPlayerRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Replaces the row's own click handling; the adapter tags each row with its Product.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View row) {
                        playVideo((Product) row.getTag());
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    public void playVideo(Product product) {
        String baseurlweb = getContext().getSharedPreferences("user_details", Context.MODE_PRIVATE)
                .getString("baseurlwebpreference", "");
        VideoView videoView = getRootView().findViewById(R.id.videoView);
        videoView.setVideoURI(Uri.parse(baseurlweb + "uploads/" + product.getFilename()));
        videoView.start();
    }
}
