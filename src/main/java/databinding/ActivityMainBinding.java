/*
 * Declares the binding type for activity_main and exposes its three views as final fields that
 * callers read after inflation.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_main. */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final TextView descriptionText;
    public final Button backButton;

    protected ActivityMainBinding(DataBindingComponent component, View root, LinearLayout contentLayout,
                                  TextView descriptionText, Button backButton) {
        // The 0 is the number of observed local fields, and this layout observes none.
        super(component, root, 0);
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.backButton = backButton;
    }
}
