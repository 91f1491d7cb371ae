/*
 * Handles editor actions for two inputs chosen by mode. Mode 0 casts first to the code field and
 * second to the secret code sheet, while any other mode casts first to the search sheet and second
 * to its text field, so constructor argument order must match.
 */
package app.lookup;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sytevan.WaEditText;
import com.sytevan.chatlock.dialogs.SecretCodeAuthenticationBottomSheet;
import com.sytevan.expressionstray.conversation.ExpressionsKeyboardSearchBottomSheet;

// Mode 0 submits the secret code sheet on enter; any other mode runs the expressions search.
public class EditorActionListener implements TextView.OnEditorActionListener {
   public final int mode;
   public Object first;
   public Object second;

   public EditorActionListener(Object first, Object second, int mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      switch(this.mode) {
         case 0:
            TextView codeView = (TextView)this.first;
            SecretCodeAuthenticationBottomSheet codeSheet = (SecretCodeAuthenticationBottomSheet)this.second;
            // A null event means the action came from the IME rather than a hardware key.
            if (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
               // Reached when the action is not a hardware Enter. It still proceeds if actionId
               // equals the field's whole imeOptions value, say both 6, while actionId 5 against 6
               // returns true, consuming the action without clicking.
               if (actionId != codeView.getImeOptions()) {
                  return true;
               }
            }

            View button = codeSheet.confirmButton;
            // The click runs only when the button exists and is enabled; either way mode 0 returns
            // true.
            if (button != null && button.isEnabled()) {
               button = codeSheet.confirmButton;
               if (button != null) {
                  button.callOnClick();
               }
            }
            return true;
         default:
            ExpressionsKeyboardSearchBottomSheet searchSheet = (ExpressionsKeyboardSearchBottomSheet)this.first;
            WaEditText searchText = (WaEditText)this.second;
            // Other actions are left to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
               CommonUtils.getSearchHandler(searchSheet).submitQuery(CommonUtils.getText(searchText), true);
               searchText.hideKeyboard();
               // Returns false even after submitting, so default editor handling still runs.
               return false;
            } else {
               return false;
            }
      }
   }
}
