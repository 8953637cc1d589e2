/*
 * Runs one deferred eID task on a target object. The kind number picks the branch.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main;

// Runs one deferred task of the eID flow on the target, chosen by kind.
public final class EidMainTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public EidMainTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only kind 22 does anything. It casts target, so a target of any other type throws
        // ClassCastException. Every other kind returns without effect.
        switch (this.kind) {
            case 22:
                ((u1.g_2) this.target).run();
                return;
            default:
                return;
        }
    }
}
