/*
 * Integer ids for the bindable names, from 0 for _all to 10 for tabPm. InnerBrLookup in
 * DataBinderMapperImpl maps each of these numbers back to the same name, so the two lists must
 * stay in step.
 */
package ir.evrotro.akhtarbargh;

public class BR {
  public static final int _all = 0;

  public static final int ChengePass = 1;

  public static final int EmergencyTab = 2;

  public static final int GetStations = 3;

  public static final int List = 4;

  public static final int ListReports = 5;

  public static final int MissionDetail = 6;

  public static final int TabEdary = 7;

  public static final int login = 8;

  public static final int splash = 9;

  public static final int tabPm = 10;
}
