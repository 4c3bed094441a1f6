/*
 * Declares no members, so its subclasses behave exactly as AppCompatActivity.
 */
package com.alveza.ghost.text.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
