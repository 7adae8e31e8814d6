package com.bralerix.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's plain (binding-less) screens, such as the entry screen and the theme creator.
 * They use only what AppCompatActivity offers.
 */
public class BaseActivity extends AppCompatActivity {
}
