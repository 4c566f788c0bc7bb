// Stand-in for App Inventor's component runtime: Component, written from this app's calls.
package com.google.appinventor.components.runtime;

/**
 * What raises events through EventDispatcher.
 */
public interface Component {
}
