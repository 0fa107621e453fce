/*
 * Supplies the concrete binding by looking up the three views by id at construction. Every binding
 * hook gives the inert answer.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renvolix.earnfactoresdalys.R;

/** Hand-written binding of activity_main: it only finds the views; the layout has no bound expressions. */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.contentLayout), root.findViewById(R.id.descriptionText),
                root.findViewById(R.id.backButton));
        // Tags the root with this binding, so later binding lookups on that root view find this
        // instance.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the variable id was not accepted.
        return false;
    }
}
