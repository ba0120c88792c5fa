package com.pritezo.melritec.pro.ui.camera
