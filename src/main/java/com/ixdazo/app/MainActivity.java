/*
 * Serves as an Android activity whose behavior all comes unchanged from Capacitor's
 * BridgeActivity.
 */
package com.ixdazo.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
