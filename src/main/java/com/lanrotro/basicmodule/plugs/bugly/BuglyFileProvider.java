/*
 * Empty FileProvider subclass that behaves exactly like FileProvider under its own name.
 */
package com.lanrotro.basicmodule.plugs.bugly;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {

}
