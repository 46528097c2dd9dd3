/*
 * Helpers for AppCompat activities that install a toolbar as the action bar, handle the Up item
 * and hide the soft keyboard.
 */
package quadalin.arch.ext

import android.app.Activity
import android.content.Context
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import quadalin.arch.R

fun AppCompatActivity.setupToolbar(toolbar: Toolbar?, homeAsUp: Boolean) {
    if (toolbar != null) setSupportActionBar(toolbar)
    val actionBar = supportActionBar
    if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(homeAsUp)
}

/**
 * If R.id.toolbar is missing or is not a Toolbar, null is passed, so only an already existing
 * action bar gets the Up setting.
 */
fun AppCompatActivity.setupToolbarFromId(homeAsUp: Boolean) {
    val view: View? = findViewById(R.id.toolbar)
    setupToolbar(view as? Toolbar, homeAsUp)
}

fun AppCompatActivity.onHomeItemSelected(item: MenuItem) = when (item.itemId) {
    android.R.id.home -> {
        val actionBar = supportActionBar
        // The activity finishes only when Up display is enabled, but the home item is reported as
        // handled either way.
        if (actionBar != null && actionBar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0) finish()
        true
    }
    else -> parent?.onOptionsItemSelected(item).orFalse()
}

fun Activity.hideKeyboard() {
    // With no focused view there is no window token, so nothing is hidden.
    val view = currentFocus ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}
