package xyz.dranovio.sauce
