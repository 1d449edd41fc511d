/*
 * Wraps an audio message content view: a RelativeLayout root holding audio_content_ll,
 * audio_play_iv and audio_time_tv. bind resolves them in that order and throws on the first one
 * absent; inflate creates the root from message_adapter_content_audio and hands it on.
 */
package com.dev.maskdating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dev.maskdating.R;

public final class MessageAdapterContentAudioBinding implements ViewBinding {
  /**
   * RelativeLayout is the class bind casts the root to, so a layout with another root type fails
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioContentLl;

  @NonNull
  public final ImageView audioPlayIv;

  @NonNull
  public final TextView audioTimeTv;

  private MessageAdapterContentAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioContentLl, @NonNull ImageView audioPlayIv,
      @NonNull TextView audioTimeTv) {
    this.rootView = rootView;
    this.audioContentLl = audioContentLl;
    this.audioPlayIv = audioPlayIv;
    this.audioTimeTv = audioTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root stays detached, so the caller must add getRoot to a
   * container itself; passing parent still lets the inflater build fitting layout params.
   */
  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentAudioBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: a tree with audio_content_ll and audio_play_iv but no audio_time_tv breaks on the
    // third lookup with id set to R.id.audio_time_tv.
    missingId: {
      id = R.id.audio_content_ll;
      LinearLayout audioContentLl = rootView.findViewById(id);
      if (audioContentLl == null) {
        break missingId;
      }

      id = R.id.audio_play_iv;
      ImageView audioPlayIv = rootView.findViewById(id);
      if (audioPlayIv == null) {
        break missingId;
      }

      id = R.id.audio_time_tv;
      TextView audioTimeTv = rootView.findViewById(id);
      if (audioTimeTv == null) {
        break missingId;
      }

      return new MessageAdapterContentAudioBinding((RelativeLayout) rootView, audioContentLl,
          audioPlayIv, audioTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
