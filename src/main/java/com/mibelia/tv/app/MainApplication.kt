/*
 * The application class; it adds nothing of its own to HiltBaseApplication.
 */
package com.mibelia.tv.app

import app.hilt.HiltBaseApplication

class MainApplication : HiltBaseApplication()
