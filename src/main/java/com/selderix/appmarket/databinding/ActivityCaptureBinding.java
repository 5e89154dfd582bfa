/*
 * Holds typed references to the nine views of the activity_capture layout: a RelativeLayout root,
 * three LinearLayoutCompat containers, two AppCompatImageViews, a TextView, a SurfaceView and a
 * ViewfinderView. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up the eight children by id in a fixed order and calls the private constructor only after every
 * lookup has succeeded. Callers therefore get either a fully populated binding or an exception,
 * never one with null fields.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;
import com.selderix.zxinglibrary.view.ViewfinderView;

public final class ActivityCaptureBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reachable only through getRoot. bind casts the passed view to
     * RelativeLayout, so a root of any other class fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayoutCompat albumLayout;
    @NonNull
    public final AppCompatImageView backIv;
    @NonNull
    public final LinearLayoutCompat bottomLayout;
    @NonNull
    public final AppCompatImageView flashLightIv;
    @NonNull
    public final LinearLayoutCompat flashLightLayout;
    @NonNull
    public final TextView flashLightTv;
    /**
     * Found under the id preview_view, while the field and its error text use previewView, so
     * searching the layout for the field name will not match.
     */
    @NonNull
    public final SurfaceView previewView;
    /**
     * Found under the id viewfinder_view; the layout must declare the imported ViewfinderView
     * class or a subclass, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Private, so bind is the only way in; it stores what bind passes without checking again.
     */
    private ActivityCaptureBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayoutCompat albumLayout, @NonNull AppCompatImageView backIv, @NonNull LinearLayoutCompat bottomLayout, @NonNull AppCompatImageView flashLightIv, @NonNull LinearLayoutCompat flashLightLayout, @NonNull TextView flashLightTv, @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.albumLayout = albumLayout;
        this.backIv = backIv;
        this.bottomLayout = bottomLayout;
        this.flashLightIv = flashLightIv;
        this.flashLightLayout = flashLightLayout;
        this.flashLightTv = flashLightTv;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root's
     * RelativeLayout API without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching. With false, LayoutInflater returns the
     * layout's own root, which bind needs, while a non-null parent still builds its layout params;
     * attaching is then done by addView. If attachToParent is true, parent must not be null, or
     * addView throws NullPointerException.
     */
    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants, and the first lookup that returns null
     * throws NullPointerException naming the field. If backIv and flashLightTv are both missing,
     * the message names backIv and the later ids are never tried.
     */
    @NonNull
    public static ActivityCaptureBinding bind(@NonNull View rootView) {
        int id = R.id.albumLayout;
        LinearLayoutCompat albumLayout = rootView.findViewById(id);
        if (albumLayout == null) {
            throw new NullPointerException("Missing required view with ID: albumLayout");
        } else {
            int id2 = R.id.backIv;
            AppCompatImageView backIv = rootView.findViewById(id2);
            if (backIv == null) {
                throw new NullPointerException("Missing required view with ID: backIv");
            } else {
                int id3 = R.id.bottomLayout;
                LinearLayoutCompat bottomLayout = rootView.findViewById(id3);
                if (bottomLayout == null) {
                    throw new NullPointerException("Missing required view with ID: bottomLayout");
                } else {
                    id3 = R.id.flashLightIv;
                    AppCompatImageView flashLightIv = rootView.findViewById(id3);
                    if (flashLightIv == null) {
                        throw new NullPointerException("Missing required view with ID: flashLightIv");
                    } else {
                        id3 = R.id.flashLightLayout;
                        LinearLayoutCompat flashLightLayout = rootView.findViewById(id3);
                        if (flashLightLayout == null) {
                            throw new NullPointerException("Missing required view with ID: flashLightLayout");
                        } else {
                            id3 = R.id.flashLightTv;
                            TextView flashLightTv = rootView.findViewById(id3);
                            if (flashLightTv == null) {
                                throw new NullPointerException("Missing required view with ID: flashLightTv");
                            } else {
                                id3 = R.id.preview_view;
                                SurfaceView previewView = rootView.findViewById(id3);
                                if (previewView == null) {
                                    throw new NullPointerException("Missing required view with ID: previewView");
                                } else {
                                    id3 = R.id.viewfinder_view;
                                    ViewfinderView viewfinderView = rootView.findViewById(id3);
                                    if (viewfinderView == null) {
                                        throw new NullPointerException("Missing required view with ID: viewfinderView");
                                    } else {
                                        // Reached only after all eight lookups are non-null; the
                                        // cast of rootView is the last check that can fail.
                                        return new ActivityCaptureBinding((RelativeLayout)rootView, albumLayout, backIv, bottomLayout, flashLightIv, flashLightLayout, flashLightTv, previewView, viewfinderView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
