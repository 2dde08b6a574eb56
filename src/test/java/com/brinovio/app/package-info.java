/** Every test draws real pixels, in one Robolectric sandbox. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.brinovio.app;

import org.robolectric.annotation.GraphicsMode;
