package com.garvira.gazoo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.oragconsulting.safecompany";
  public static final String BUILD_TYPE = "production";
  public static final String FLAVOR = "safecompany";
  public static final int VERSION_CODE = 37;
  public static final String VERSION_NAME = "1.7.4";
  public static final String AUTHORITY_FILE_PROVIDER = "com.oragconsulting.safecompany.file.provider";
  public static final String APP_NAME = "gazoo";
  public static final String API_BASE_URL_HELVETIA = "https://www.helvetia.es/calcular/seguro-de-vida/asegurado?agente=YOUR_AGENT_ID&idM=YOUR_AGENT_ID";
  public static final String LATEST_TERMS_AND_CONDITIONS_DATE = "2023-06-01T00:00:00.0Z";
  public static final String API_BASE_URL_WEALTH_READER = "https://static-assets.example/wealthreader-widget/wealthReaderAndroidvTwo.html";
}
