// Stand-in for Skeleton 1.1 (com.ethanhua.skeleton.SkeletonScreen): a placeholder shown in place
// of real content until hide() brings the content back.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
