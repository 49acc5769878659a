/*
 * Shared string constants, with Header grouping the keys username, auid, roles, ipaddr and TID.
 */
package net.daldavio.hou.common.base.utils;

public class Constants {

    public static class Header {

        public static final String USERNAME = "username";
        public static final String AUID = "auid";
        public static final String ROLES = "roles";
        public static final String IPADDRESS = "ipaddr";
        /**
         * Trace ID
         */
        public static final String TID = "TID";
    }
}
