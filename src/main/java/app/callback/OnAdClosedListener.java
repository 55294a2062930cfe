/*
 * Single-method callback; DialogButtonHandler calls it when its yes button is pressed.
 */
package app.callback;

public interface OnAdClosedListener
{
    void onAdClosed();
}
