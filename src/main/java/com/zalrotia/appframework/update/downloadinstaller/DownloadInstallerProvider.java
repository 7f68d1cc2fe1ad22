/*
 * FileProvider subclass that overrides nothing, so it shares files as content URIs exactly as
 * FileProvider does.
 */
package com.zalrotia.appframework.update.downloadinstaller;

import androidx.core.content.FileProvider;

public class DownloadInstallerProvider extends FileProvider {
}
