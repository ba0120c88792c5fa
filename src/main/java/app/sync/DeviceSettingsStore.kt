package app.sync

/**
 * The ad repository as screens hold it (AdAlertFragment, the mine page's banner listener); its one
 * implementation is [AdRepository], to which callers cast for the ad calls.
 */
interface DeviceSettingsStore
