/*
 * A FileProvider subclass that adds no behavior, giving it a distinct provider class.
 */
package com.renviza.hdzg.util;

import androidx.core.content.FileProvider;

public class KDFileProvider extends FileProvider {
}
