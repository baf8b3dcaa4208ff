// Stand-in for React Native's WritableMap: an object built in Java for JavaScript.
package com.facebook.react.bridge;

public interface WritableMap {
}
