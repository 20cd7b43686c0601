/*
 * Selects the POI workbook format: 2003 maps to HSSF, 2007 to XSSF.
 */
package com.pellavio.util.msoffice;

/**
 * MsOffice版本
 *
 *
 */
public enum MsOfficeVersion {

    MsOffice2003,
    MsOffice2007

}
