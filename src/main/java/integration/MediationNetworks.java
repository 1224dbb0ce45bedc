/*
 * Exposes all MediationNetwork enum values as an entries list, built once when the class loads.
 */
package integration;

import com.appsflyer.MediationNetwork;

import app.enums.EnumEntriesList;
import app.utils.CoreUtils;

public abstract class MediationNetworks {
    public static final EnumEntriesList MEDIATION_NETWORKS = CoreUtils.enumEntries(MediationNetwork.values());
}
