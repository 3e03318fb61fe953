/*
 * Binds InviteDialogActivity's single container field, cl_invite_live, from a source view and
 * clears it on unbind. No click is bound here because the activity sets its own listeners on
 * children of that container.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.wsc.R;

public class InviteDialogActivity_ViewBinding implements Unbinder {
    private InviteDialogActivity target;

    public InviteDialogActivity_ViewBinding(InviteDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InviteDialogActivity_ViewBinding(InviteDialogActivity target, View source) {
        this.target = target;

        target.cl_invite_live = Utils.findRequiredViewAsType(source, R.id.cl_invite_live, "field 'cl_invite_live'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        InviteDialogActivity target = this.target;
        // A null target means unbind already ran; a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cl_invite_live = null;
    }
}
