// Small stand-in for the WheelSurfView library's RotateListener (com.cretin.www.wheelsruflibrary),
// written for this app.
package com.cretin.www.wheelsruflibrary.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public interface RotateListener {
    /** The wheel stopped with this slot (1 to 6) under the pointer. */
    void rotateEnd(int position, String des);

    /** Each frame of the turn. */
    void rotating(ValueAnimator valueAnimator);

    /** The go button was tapped. */
    void rotateBefore(ImageView goImg);
}
