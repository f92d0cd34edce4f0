package com.cs.sg.spear.jaxb;
