package com.quaviren.wsc.fragment.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens that host fragments.
 */
public class BaseFragmentActivity extends AppCompatActivity {
}
