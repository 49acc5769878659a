/*
 * Request parameter names for the query body, sort order and paging; the last four match the field
 * names of Param.
 */
package net.daldavio.hou.starter.ds.utils;

public class Constants {
    public static final String PARAM = "param";
    public static final String ASCS = "ascs";
    public static final String DESCS = "descs";
    public static final String CURRENT = "current";
    public static final String SIZE = "size";
}
