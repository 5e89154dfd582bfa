// Stand-in for Skeleton 1.1 (com.ethanhua.skeleton.Skeleton): entry point; bind(RecyclerView) gives
// a builder for placeholder rows shown in that RecyclerView.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
