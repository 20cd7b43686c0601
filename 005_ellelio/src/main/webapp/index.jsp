<%-- welcome page: the login, through the index handler (it shows the login page without a session) --%>
<jsp:forward page="/sys/index/index.do"/>
