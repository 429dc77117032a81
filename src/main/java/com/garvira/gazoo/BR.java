/*
 * Gives each data-binding variable name a fixed int id, numbered consecutively from 0 with no gaps
 * or repeats. Binding classes compare these ids in setVariable to decide which property a generic
 * set call targets; AActionsMenuBindingImpl, for example, accepts only warningLabel (53) and
 * rejects every other id.
 */
package com.garvira.gazoo;

public class BR {
  /**
   * Id 0, _all, is the value the data-binding library uses to mean every property at once, as in
   * notifyChange; real variable names start at 1.
   */
  public static final int _all = 0;

  public static final int action = 1;

  public static final int advisor = 2;

  public static final int alias = 3;

  public static final int card = 4;

  public static final int cardHolderName = 5;

  public static final int confirmationButton = 6;

  public static final int country = 7;

  public static final int currency = 8;

  public static final int cvv = 9;

  public static final int day_of_month = 10;

  public static final int deposit = 11;

  public static final int depositAmount = 12;

  public static final int depositInfo = 13;

  public static final int description = 14;

  public static final int descriptionText = 15;

  public static final int deviceName = 16;

  public static final int disclaimerText = 17;

  public static final int document = 18;

  public static final int errorMessage = 19;

  public static final int expiration = 20;

  public static final int fullName = 21;

  public static final int hasError = 22;

  public static final int holder = 23;

  public static final int image = 24;

  public static final int inputAmount = 25;

  public static final int isBound = 26;

  public static final int isCancelled = 27;

  public static final int isEmpty = 28;

  public static final int isPaybackDisabled = 29;

  public static final int lastFour = 30;

  public static final int minDeposit = 31;

  public static final int name = 32;

  public static final int negativeText = 33;

  public static final int number = 34;

  public static final int orderPayload = 35;

  public static final int payload = 36;

  public static final int positiveText = 37;

  public static final int preferences = 38;

  public static final int productFormViewModel = 39;

  public static final int showDisclaimer = 40;

  public static final int showError = 41;

  public static final int showLimitDisclaimer = 42;

  public static final int source = 43;

  public static final int state = 44;

  public static final int subTitle = 45;

  /**
   * subTitle (45) and subtitle (46) differ only in letter case yet get separate ids, so a binding
   * that matches one will not match the other.
   */
  public static final int subtitle = 46;

  public static final int thisDevice = 47;

  public static final int title = 48;

  public static final int titleText = 49;

  public static final int userDetails = 50;

  public static final int validValue = 51;

  public static final int viewModel = 52;

  /**
   * AActionsMenuBindingImpl.setVariable compares against this id to route a value to
   * setWarningLabel.
   */
  public static final int warningLabel = 53;

  public static final int withdrawAmount = 54;
}
