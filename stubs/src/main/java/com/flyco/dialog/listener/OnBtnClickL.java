// Stand-in for FlycoDialog 1.3 (com.flyco.dialog.listener.OnBtnClickL): a dialog button's click.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
