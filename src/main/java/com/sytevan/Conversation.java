package com.sytevan;

import android.app.Activity;

/**
 * The chat screen; the edit-history list is shown in its context.
 */
public class Conversation extends Activity {
}
