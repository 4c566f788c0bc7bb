// Stand-in for App Inventor's component runtime: HandlesEventDispatching, written from this app's calls.
package com.google.appinventor.components.runtime;

/**
 * What EventDispatcher offers events to; true when it handled one.
 */
public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
