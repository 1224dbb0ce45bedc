// Stand-in for Branch's LinkProperties (fields as the project's code names them): a link's analytics
// and control parameters.
package io.branch.referral.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LinkProperties {
    public List<String> a = new ArrayList<>();
    /** feature */
    public String b;
    /** stage */
    public String d;
    public Map<String, String> e = new LinkedHashMap<>();
    /** channel */
    public String f;
    /** campaign */
    public String g;
}
