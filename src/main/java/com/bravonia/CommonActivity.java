/*
 * Gives subclasses one way to change screens. Each push runs a transaction on the content frame
 * and executes it at once, so findFragmentById reports the new top as soon as the call returns.
 * The two push methods differ only in whether the current screen keeps its place on the back
 * stack. The clear methods pop by class-name entry names, which the pushes supply. One lazily
 * created SpotsDialog is shared by the show and hide calls, and activity results go on to
 * whichever fragment is on top.
 */
package com.bravonia;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dmax.dialog.SpotsDialog;

/**
 * Base of the app's activities: the fragment back stack in R.id.rl_content_frame, the progress
 * dialog and the soft keyboard.
 *
 * A pushed fragment is added over the current one, which is only hidden, so its view and state
 * stay and its onHiddenChanged(false) runs when it shows again. Each back-stack entry is named
 * after its fragment's class.
 */
public class CommonActivity extends AppCompatActivity {

    /**
     * Animation choices of the push methods; any other value, such as 0, pushes with none.
     */
    private static final int ANIM_FADE = 2;
    private static final int ANIM_SLIDE_UP = 3;

    /**
     * Null until the first showProgressDialog, then reused for every later show;
     * hideProgressDialog allows for it still being null.
     */
    SpotsDialog progressDialog;

    /**
     * Keeps the current fragment: it is hidden under the new one and shows again on back. With
     * no current fragment the new one becomes the root, with no back-stack entry.
     */
    public void pushFragmentDontIgnoreCurrent(Fragment fragment, int animationType) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            Fragment current = fm.findFragmentById(R.id.rl_content_frame);
            FragmentTransaction ft = fm.beginTransaction();
            // Animations are set before hide and add so they apply to those operations.
            setAnimation(ft, animationType);
            if (current != null) {
                ft.hide(current);
                // Only the hide and the add are recorded in this entry, so popping it removes the
                // new fragment and shows the hidden one again.
                ft.addToBackStack(fragment.getClass().getName());
            }
            ft.add(R.id.rl_content_frame, fragment, fragment.getClass().getName());
            ft.commit();
            // Running the transaction now means a caller that queries the frame or pushes again
            // right away already sees this fragment as current.
            fm.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the current fragment and puts the new one in its place: back then goes to the screen
     * under the current one. At the root (an empty back stack) the new fragment replaces the
     * root.
     */
    public void pushFragmentIgnoreCurrent(Fragment fragment, int animationType) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            // Example: root A with B pushed on it. The pop brings A back, and the new C is pushed
            // over A, so back from C lands on A and B is gone.
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStackImmediate();
                pushFragmentDontIgnoreCurrent(fragment, animationType);
            } else {
                FragmentTransaction ft = fm.beginTransaction();
                setAnimation(ft, animationType);
                // replace removes the root before adding the new fragment. With no addToBackStack,
                // back cannot bring the old root back.
                ft.replace(R.id.rl_content_frame, fragment, fragment.getClass().getName());
                ft.commit();
                fm.executePendingTransactions();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Arguments are enter, exit, popEnter, popExit. Slide-up has no exit or popEnter animation, so
     * the screen underneath stays still while the new one rises in and later drops away.
     */
    void setAnimation(FragmentTransaction ft, int animationType) {
        if (animationType == ANIM_FADE) {
            ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (animationType == ANIM_SLIDE_UP) {
            ft.setCustomAnimations(R.anim.slide_in_bottom, 0, 0, R.anim.slide_out_bottom);
        }
    }

    /**
     * Pops every back-stack entry; the root fragment stays.
     */
    public void clearBackStack() {
        try {
            FragmentManager fm = getSupportFragmentManager();
            if (fm.getBackStackEntryCount() > 0) {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry in one call instead
                // of one entry per call.
                fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pops every back-stack entry and removes the root fragment too, so no screen of the previous
     * account is left.
     */
    public void clearBackStackFragmets() {
        try {
            clearBackStack();
            FragmentManager fm = getSupportFragmentManager();
            Fragment root = fm.findFragmentById(R.id.rl_content_frame);
            if (root != null) {
                // This remove is not added to the back stack, so back cannot restore the removed
                // root.
                fm.beginTransaction().remove(root).commit();
                fm.executePendingTransactions();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pops the entries above the last one pushed for fragmentClass, which then is on top. Nothing
     * is popped when no entry of that class is on the stack.
     */
    public void clearBackStackUpToMyLeave(Class<?> fragmentClass) {
        try {
            // Flag 0 keeps the named entry itself; POP_BACK_STACK_INCLUSIVE would pop that entry
            // as well.
            getSupportFragmentManager().popBackStackImmediate(fragmentClass.getName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgressDialog() {
        try {
            if (progressDialog == null) {
                progressDialog = new SpotsDialog(this);
                // Not cancelable, so back presses and outside taps cannot close it; only
                // hideProgressDialog does.
                progressDialog.setCancelable(false);
            }
            // Checking first makes repeated calls harmless, so callers need not track whether the
            // dialog is already up.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A screen started through the activity for a result (the file picker) answers here; its
     * result goes on to the fragment shown. Results of a fragment's own requests (request codes
     * above 16 bits) reach that fragment through the support library already.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
        // Example: a fragment's own request comes back as 0x10004, which shifts to 1 and is left
        // to the support library. A plain 4 shifts to 0 and is passed on here.
        if ((requestCode >> 16) == 0 && current != null) {
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        // With nothing focused there is no window token, so nothing happens.
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 hides the keyboard whether it was opened implicitly or explicitly.
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }
}
