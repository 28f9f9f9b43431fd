/*
 * Integer ids of bindable variables; the app mapper's InnerBrLookup turns each back into its name.
 */
package com.example.dada114;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 2;

  public static final int viewModel = 3;
}
