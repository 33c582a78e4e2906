package com.velrevia.android.ZZModule.tiaojieModule.utils;

import com.velrevia.android.common.util.CodeUtils;

/**
 * The mediation module's name for {@link CodeUtils}: {@code BitmapFormats(path)} (jpeg/png/gif
 * check) is inherited from it.
 */
public class CodeUtil extends CodeUtils {
}
