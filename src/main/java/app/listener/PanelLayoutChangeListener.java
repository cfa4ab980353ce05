/*
 * Switches the control panel between full and compact layouts on every layout change of the
 * watched view. It compares the panel's inner size with what the center, side and bar views need,
 * flips compactMode when the fit changes, and posts follow-up tasks to the view instead of
 * changing the layout inside this callback.
 */
package app.listener;

import android.view.View;

public final class PanelLayoutChangeListener implements View.OnLayoutChangeListener {
    public final ControlLayoutManager owner;

    public PanelLayoutChangeListener(ControlLayoutManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ControlLayoutManager panel = this.owner;
        // The inner size excludes the control view's own padding on each side.
        int availableWidth = panel.controlView.getWidth() - panel.controlView.getPaddingLeft() - panel.controlView.getPaddingRight();
        int availableHeight = panel.controlView.getHeight() - panel.controlView.getPaddingBottom() - panel.controlView.getPaddingTop();
        int horizontalPadding = 0;
        int verticalPadding = 0;
        int centerWidth = ControlLayoutManager.measureWidth(panel.centerView);
        View centerView = panel.centerView;
        if (centerView != null) {
            horizontalPadding = centerView.getPaddingLeft() + centerView.getPaddingRight();
        }
        // The center view's padding is subtracted from its measured size; when the center view is
        // null, the padding counts as 0.
        int centerContentWidth = centerWidth - horizontalPadding;
        int centerHeight = ControlLayoutManager.measureHeight(panel.centerView);
        if (centerView != null) {
            verticalPadding = centerView.getPaddingTop() + centerView.getPaddingBottom();
        }
        int centerContentHeight = centerHeight - verticalPadding;
        int leftWidth = ControlLayoutManager.measureWidth(panel.leftView);
        // Example: center content 600, left 300 and right 350 give a required width of max(600,
        // 650) = 650; a center content height of 250 and a bar of 60 give 250 + 120 = 370.
        int requiredWidth = Math.max(centerContentWidth, leftWidth + ControlLayoutManager.measureWidth(panel.rightView));
        int requiredHeight = centerContentHeight + ControlLayoutManager.measureHeight(panel.barView) * 2;
        // Compact mode is used when the full controls do not fit the available space
        boolean tooSmall = !(availableWidth > requiredWidth && availableHeight > requiredHeight);
        // LayoutUpdateTask is posted only when the mode flips, so repeated layouts with the same
        // fit post nothing.
        if (panel.compactMode != tooSmall) {
            panel.compactMode = tooSmall;
            v.post(new LayoutUpdateTask(panel, 3));
        }
        boolean widthChanged = right - left != oldRight - oldLeft;
        // In full mode, a change in the view's own width posts a resize pass; height-only changes
        // do not.
        if (!panel.compactMode && widthChanged) {
            v.post(new LayoutResizeTask(panel, 1));
        }
    }
}
