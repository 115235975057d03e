/*
 * Declares an empty Activity subclass that adds no behavior of its own.
 */
package uz.mnsh.ussdstart.fragments;

import android.app.Activity;

public class ListFragment  extends Activity {
}
