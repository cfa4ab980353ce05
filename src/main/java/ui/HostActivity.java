/*
 * An activity class that adds nothing to s_2; the dialog tests build it with Robolectric as their
 * host.
 */
package ui;

import g1.s_2;

public class HostActivity extends s_2 {
}
