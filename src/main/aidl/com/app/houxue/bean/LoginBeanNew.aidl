package com.app.houxue.bean;

parcelable LoginBeanNew;
