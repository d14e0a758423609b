/*
 * Integer ids for bindable variables, each a fixed constant; 0 (_all) is the data binding id that
 * means every property changed at once.
 */
package com.bramezo.shortvdo;

/**
 * Ids of the bindable variables, the same numbers that DataBinderMapperImpl names.
 */
public class BR {
  public static final int _all = 0;

  public static final int articleModel = 1;

  public static final int splashViewModel = 2;

  public static final int viewModel = 3;
}
