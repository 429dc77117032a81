// Stand-in for the Freshchat SDK's Article bean (com.freshchat.consumer.sdk.beans): a help article, used as a type only.
package com.freshchat.consumer.sdk.beans

class Article
