/*
 * Resolves configuration strings for an app from a ConfigStore, choosing region-specific gateway
 * keys and decrypting values kept in a bracketed hex form. The store and the cipher holder are
 * created lazily under lock, and the region is resolved once from stored values. getString
 * triggers both on first use, may recurse once into a region key, and then reads the store.
 */
package codec2;

import store.ConfigStore;

import route.Region;
import route.RouteTable;

import routing.RouteEntry;

import shared.ByteUtil;

import app.device3.PictureSelectorHolder;

import config.AbstractConfig;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.realsil.sdk.bbpro.equalizer.g_2;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.regex.Pattern;

import javax.crypto.spec.SecretKeySpec;

public final class AgcServiceConfig extends AbstractConfig {
	/**
	 * Guards creation of storage and cipher. Both fields are volatile so the unlocked null check
	 * in initStorage sees a fully built store.
	 */
	public final Object lock = new Object();
	public volatile ConfigStore storage;
	public volatile PictureSelectorHolder cipher;
	public Region route = Region.UNKNOWN;

	public final Context context;
	public final String appId;
	public final HashMap cache = new HashMap();

	public AgcServiceConfig(Context context, String appId) {
		this.context = context;
		this.appId = appId;
	}

	/**
	 * The second null check inside the lock stops two threads from each creating a store.
	 * refreshRoute runs only for a caller whose outer check saw storage as null.
	 */
	public final void initStorage() {
		// Lazily create the config store
		if (this.storage == null) {
			synchronized (this.lock) {
				if (this.storage == null) {
					this.storage = new ConfigStore(this.context, this.appId);
					this.cipher = new PictureSelectorHolder(this.storage);
				}

				// Refresh route
				this.refreshRoute();
			}
		}
	}

	public final void refreshRoute() {
		// route is unknown, load from config
		if (route == Region.UNKNOWN) {
			if (this.storage == null) {
				Log.w("AGConnectServiceConfig", "get route fail , config not ready");
				return;
			}

			String region = this.storage.getValue("/region", (String)null);
			String agcgwUrl = this.storage.getValue("/agcgw/url", (String)null);
			Region route = Region.UNKNOWN;
			if (region != null) {
				switch(region) {
					case "CN":
						route = Region.CN;
						break;
					case "DE":
						route = Region.DE;
						break;
					case "RU":
						route = Region.RU;
						break;
					case "SG":
						route = Region.SG;
						break;
					default:
						break;
				}
			} else if (agcgwUrl != null) {
				if (agcgwUrl.contains("connect-drcn")) {
					route = Region.CN;
				} else if (agcgwUrl.contains("connect-dre")) {
					route = Region.DE;
				} else if (agcgwUrl.contains("connect-drru")) {
					route = Region.RU;
				} else if (agcgwUrl.contains("connect-dra")) {
					route = Region.SG;
				}
			}
			this.route = route;
		}
	}

	/**
	 * Storage is initialised only when the route is unknown and no store exists. With a store
	 * present but no resolved region, UNKNOWN is returned without retrying.
	 */
	public final Region getRoute() {
		Region oldRoute = this.route;
		if (oldRoute == Region.UNKNOWN && this.storage == null) {
			this.initStorage();
		}

		return this.route;
	}

	public final String getString(String key) {
		if (this.storage == null) {
			this.initStorage();
		}

		// Counts the leading slashes, so "//agcgw/url" gives 2. An empty key leaves 0, and the
		// count goes to g_2.g together with a builder that starts with "/".
		int len = key.length();
		int otherIdx = 0;
		int index;
		if (len > 0) {
			for(index = 0; index < len && key.charAt(index) == '/'; ++index) {
			}

			otherIdx = index;
		}

		StringBuilder builder = new StringBuilder();
		builder.append("/");
		key = g_2.g(builder, otherIdx, key);
		String cache = (String) this.cache.get(key);
		if (cache != null) {
			return cache;
		}

		// load region config
		String nextKey = null;
		// A key listed in RouteTable is redirected: kind 0 goes to "/agcgw_all/<region>" and any
		// other kind to the "_back" variant. If the region is unknown or the redirected value is
		// null, the key's own stored value is used.
		if (RouteTable.routes.containsKey(key)){
			RouteEntry entry = (RouteEntry) RouteTable.routes.get(key);
			if (entry != null) {
				switch (entry.kind) {
					case 0:
						if (this.getRoute().equals(Region.CN)) {
							nextKey = "/agcgw_all/CN";
						} else if (this.getRoute().equals(Region.RU)) {
							nextKey = "/agcgw_all/RU";
						} else if (this.getRoute().equals(Region.DE)) {
							nextKey = "/agcgw_all/DE";
						} else if (this.getRoute().equals(Region.SG)) {
							nextKey = "/agcgw_all/SG";
						}

						if (nextKey != null) {
							String value = this.getString(nextKey);
							if (value != null) {
								return value;
							}
						}
						break;
					default:
						if (this.getRoute().equals(Region.CN)) {
							nextKey = "/agcgw_all/CN_back";
						} else if (this.getRoute().equals(Region.RU)) {
							nextKey = "/agcgw_all/RU_back";
						} else if (this.getRoute().equals(Region.DE)) {
							nextKey = "/agcgw_all/DE_back";
						} else if (this.getRoute().equals(Region.SG)) {
							nextKey = "/agcgw_all/SG_back";
						}

						if (nextKey != null) {
							String value = this.getString(nextKey);
							if (value != null) {
								return value;
							}
						}
				}
			}
		}

		String value = this.storage.getValue(key, (String)null);
		// A value shaped "[!hex]" is treated as encrypted. The result is null when no key is set,
		// when decryption fails or when the hex is invalid. Other values, including null and
		// empty, are returned unchanged.
		if (!TextUtils.isEmpty(value) && Pattern.matches("^\\[!([A-Fa-f0-9]*)]", value)) {
			if ((SecretKeySpec) this.cipher.keySpec == null) {
				Log.e("ExclamationMark", "mKey is null, return default value");
				return null;
			}

			if (!TextUtils.isEmpty(value) && Pattern.matches("^\\[!([A-Fa-f0-9]*)]", value)) {
				try {
					return new String(ByteUtil.decrypt((SecretKeySpec) this.cipher.keySpec, HexCodec.hexToBytes(PictureSelectorHolder.stripMarker(value))), "UTF-8");
				} catch (UnsupportedEncodingException | GeneralSecurityException | IllegalArgumentException e) {
					Log.e("ExclamationMark", "UnsupportedEncodingException||GeneralSecurityException||IllegalArgumentException");
					return null;
				}
			}
			return null;
		}

		return value;
	}
}
