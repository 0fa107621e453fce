/*
 * A plain button subclass that adds no behavior. Its two-argument constructor lets layouts inflate
 * it from XML.
 */
package com.renvolix.earnfactoresdalys.activities;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The dialogs' button. */
public class ButtonFont extends AppCompatButton {

    public ButtonFont(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
