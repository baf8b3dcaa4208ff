// Stand-in for the package list that React Native's autolinking generates. This app adds every
// package by hand, so the list starts empty.
package com.facebook.react;

import java.util.ArrayList;
import java.util.List;

public class PackageList {
  public PackageList(ReactNativeHost reactNativeHost) {
  }

  public List<ReactPackage> getPackages() {
    return new ArrayList<>();
  }
}
